/*
 * Final class holding a timestamp and a count; Lombok derives equality and toString from both.
 */
package eu.jaldato.osserver.dto;

import java.sql.Timestamp;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@Getter
@RequiredArgsConstructor
@EqualsAndHashCode
@ToString
public final class RetentionSettings {

    private final Timestamp keepNewerThan;
    private final int keepLastN;


}
