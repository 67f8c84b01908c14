/*
 * Immutable value holding a range's start, end and total size.
 */
package eu.jaldato.osserver.dto;

import lombok.Value;

@Value
public class ContentRange {
    private final long start;
    private final long end;
    private final long size;
}
