/*
 * Immutable filter condition that pairs a value with a comparator; Lombok gives the constructor,
 * getters, equality and toString.
 */
package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupRuleFilterComparator;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@Getter
@ToString
public final class BackupRuleFilterConditionDB {
   private final String value;
   private final BackupRuleFilterComparator comparator;
}
