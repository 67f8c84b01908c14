/*
 * Two metadata error outcomes: a missing parent or an unexpected error.
 */
package eu.jaldato.osserver.enums;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum MetadataError {
	MISSING_PARENT, UNEXPECTED_ERROR
}
