package eu.jaldato.osserver.util;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Class that contains methods for processing file paths.
 *
 */
public class FilePath {

	/**
	 * Remove forbidden characters from file path. Also removes a file separator
	 * from the beginning of a path.
	 *
	 * @param stringToClean
	 *            String with file path which will be cleaned
	 * @return Sanitized file path
	 */
	public static String removeUnsupportedCharacters(String stringToClean) {
		StringBuilder tmp = new StringBuilder();
		// Backslash and colon are dropped along with the rest, so they never reach the separator
		// check below.
		List<Character> forbiddenChars = Arrays.asList('\\', ':', '*', '?', '"', '<', '>', '|', '+', ',', ';', '=',
			'[', ']');
		// remove unsupported chars
		for (char c : stringToClean.toCharArray()) {
			// Example with '/' as separator: "/a:b*c" becomes "/abc" here, then "abc" after the
			// leading separator is removed.
			if (!forbiddenChars.contains(c)) {
				tmp.append(c);
			}
		}
		// remove separator from the beginning of a path
		return StringUtils.removeStart(tmp.toString(), File.separator);
	}
}
