/*
 * Reads error texts from config/messages.properties once, when the object is built, and serves
 * them by numeric code; lines that do not start with "error." are skipped.
 */
package eu.jaldato.osserver.util;

import jakarta.enterprise.context.ApplicationScoped;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.jbosslog.JBossLog;

@JBossLog
@ApplicationScoped
public class Messages {

	private static final String MESSAGES_PROPERTIES_FILE = "config/messages.properties";

	Messages() {
		try {
			// For "error.404=Not found" the key is 404 and the value "Not found"; a non-numeric or
			// repeated code throws, and the catch only logs it.
			this.errorTranslations = Files.readAllLines(Paths.get(MESSAGES_PROPERTIES_FILE)).stream()
					.map(String::trim)
					.filter(l -> l.startsWith("error."))
					.collect(Collectors.toMap(s -> Integer.parseInt(s.substring(s.indexOf('.') + 1, s.indexOf('='))),
							s -> s.substring(s.indexOf('=') + 1)));
		} catch (Exception e) {
			log.error("Error occurred while reading properties file: " + e.getMessage());
		}
	}

	/**
	 * This initializer runs before the constructor body, so after a failed read this map stays
	 * empty and every lookup returns null.
	 */
	private Map<Integer, String> errorTranslations = new HashMap<>();

	public String getByErrorCode(int errorCode) {
		return errorTranslations.get(errorCode);
	}
}
