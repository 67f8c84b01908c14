/*
 * Decides whether a path is selected by include and exclude glob lists: a path passes only when at
 * least one include matches and no exclude matches. Each glob is turned into an anchored regex
 * once and kept in a concurrent map keyed by the glob text, shared by all callers. directoryMatch
 * compiles with an optional trailing segment; fileMatch compiles without one.
 */
package eu.jaldato.osserver.service;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

@ApplicationScoped
public class PolicyRuleFilterService {
    /**
     * Keyed by pattern text only; the withSubDir flag is not part of the key.
     */
    private final ConcurrentHashMap<String, Pattern> regexCache = new ConcurrentHashMap<>();

    public boolean directoryMatch(List<String> includes, List<String> excludes, String path) {
        return match(includes, excludes, path, true);
    }

    public boolean fileMatch(List<String> includes, List<String> excludes, String path) {
        return match(includes, excludes, path, false);
    }

    private boolean match(List<String> includes, List<String> excludes, String path, boolean withSubDir) {
        // An empty include list rejects every path. An empty exclude list excludes nothing.
        if (includes.stream().noneMatch(include -> match(include, path, withSubDir))) {
            return false;
        }

        return excludes.stream().noneMatch(exclude -> match(exclude, path, withSubDir));
    }

    boolean match(String pattern, String path, boolean withSubDir) {
        Pattern currentPattern = regexCache.computeIfAbsent(pattern, key -> {
            String regexPattern = pattern;
            // Escaped \* and \? become one pair of control-character placeholders and bare * and ?
            // another pair, so regexEscape below cannot mangle either.
            regexPattern = regexPattern
                    .replace("\\*", String.valueOf((char) 0x00))
                    .replace("\\?", String.valueOf((char) 0x01))
                    .replace("*", String.valueOf((char) 0x02))
                    .replace("?", String.valueOf((char) 0x03));

            regexPattern = regexEscape(regexPattern)
                    .replace(String.valueOf((char) 0x02), "*")
                    .replace(String.valueOf((char) 0x03), "?")
                    .replace("?", ".")
                    .replace("**/", String.valueOf((char) 0x04))
                    .replace("*", "[^/]*")
                    .replace(String.valueOf((char) 0x04), "**/")
                    .replace("**/", ".*")
                    .replace(String.valueOf((char) 0x00), "\\*")
                    .replace(String.valueOf((char) 0x01), "\\?");

            regexPattern += (withSubDir) ? "([^/]*/)?" : "";
            regexPattern = "^" + regexPattern + "$";

            return Pattern.compile(regexPattern);
        });

        return currentPattern.matcher(path).matches();
    }

    private String regexEscape(String input) {
        // Puts a backslash before each regex metacharacter, backslash included, so dots, brackets
        // and similar characters in a glob match literally.
        return input.replaceAll("([\\\\.\\[\\]{}()*+?^$|])", "\\\\$1");
    }
}
