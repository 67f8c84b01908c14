/*
 * Supplies a multi-line ASCII art banner as its FeatureToggleSample text.
 */
package eu.jaldato.osserver.featuretoggle.example.core;

import eu.jaldato.osserver.featuretoggle.example.usecase.FeatureToggleSample;

public class AsciiArtFeatureToggleSample implements FeatureToggleSample {

	@Override
	public String getBanner() {
		// The text starts and ends with a newline. Each \s escape keeps trailing spaces that a
		// text block would otherwise strip, each doubled backslash gives one backslash in the art,
		// and the common indentation up to the closing quotes is removed.
		return """

				 ______         _               _______                _       _____                       _     \s
				|  ____|       | |             |__   __|              | |     / ____|                     | |    \s
				| |__ ___  __ _| |_ _   _ _ __ ___| | ___   __ _  __ _| | ___| (___   __ _ _ __ ___  _ __ | | ___\s
				|  __/ _ \\/ _` | __| | | | '__/ _ | |/ _ \\ / _` |/ _` | |/ _ \\\\___ \\ / _` | '_ ` _ \\| '_ \\| |/ _ \\
				| | |  __| (_| | |_| |_| | | |  __| | (_) | (_| | (_| | |  __/____) | (_| | | | | | | |_) | |  __/
				|_|  \\___|\\__,_|\\__|\\__,_|_|  \\___|_|\\___/ \\__, |\\__, |_|\\___|_____/ \\__,_|_| |_| |_| .__/|_|\\___|
				                                            __/ | __/ |                             | |          \s
				                                           |___/ |___/                              |_|          \s
				""";
	}
}
