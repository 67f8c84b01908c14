/*
 * Pairs a result with a total count; both fields are final, set once by the constructor.
 */
package eu.jaldato.osserver.dto;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class ResultWithPagination<T> {

    private final T result;
    private final int totalCount;

}
