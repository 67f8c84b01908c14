package eu.jaldato.osserver.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Optional;
import java.util.Properties;

import lombok.extern.jbosslog.JBossLog;

/**
 * Utility class to read error codes and message alias from properties mapping
 * file.
 */
@JBossLog
public class PropertiesReader {

	private static final String MESSAGES_PROPERTIES_FILE = "config/messages.properties";

	private PropertiesReader() {
	}

	/**
	 * Method reads content of messages properties file
	 *
	 * @return Optional created from properties object
	 */
	public static Optional<Properties> readErrorCodesMessages() {
		Properties properties = new Properties();
		// The relative path is resolved against the process working directory.
		try (InputStream inputStream = new FileInputStream(MESSAGES_PROPERTIES_FILE)) {
			properties.load(inputStream);
		} catch (Exception e) {
			log.error("Error occurred while reading properties file: " + e.getMessage());
			return Optional.empty();
		}
		return Optional.of(properties);
	}
}
