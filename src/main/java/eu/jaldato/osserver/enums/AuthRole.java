/*
 * Holds the AGENT and NODE role names as shared string constants.
 */
package eu.jaldato.osserver.enums;

import lombok.experimental.UtilityClass;

@UtilityClass
public class AuthRole {
	public static final String AGENT = "AGENT";
	public static final String NODE = "NODE";
}
