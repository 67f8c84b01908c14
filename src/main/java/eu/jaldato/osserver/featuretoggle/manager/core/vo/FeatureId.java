/*
 * Holds a feature identifier made of lowercase letter words joined by single hyphens; validation
 * runs once in the private constructor, reached only through create, and equality compares the id
 * string.
 */
package eu.jaldato.osserver.featuretoggle.manager.core.vo;

import eu.jaldato.osserver.featuretoggle.manager.core.exception.FeatureToggleException;

import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.StringUtils;

/**
 * Value object representing feature identifier in kebab-case format.
 */
@EqualsAndHashCode
public final class FeatureId {

    /** Regular expression validating kebab-case identifiers. */
    private static final String KEBAB_CASE_REGEX = "^[a-z]+(-[a-z]+)*$";

    private final String id;

    /**
     * Null is rejected first with its own message, since the blank check would also reject it
     * under a vaguer message and matches would throw NullPointerException on null.
     */
    private FeatureId(final String id) {
        isNotNull(id);
        isNotEmpty(id);
        isKebabCase(id);

        this.id = id;
    }

    /**
     * Creates validated feature identifier.
     *
     * @param id raw identifier value
     * @return feature id instance
     */
    public static FeatureId create(final String id) {
        return new FeatureId(id);
    }

    private void isNotNull(final String id) {
        if (id == null) {
            throw new FeatureToggleException("Feature id cannot be null");
        }
    }

    private void isNotEmpty(final String id) {
        if (StringUtils.isBlank(id)) {
            throw new FeatureToggleException("Feature id cannot be empty");
        }
    }

    /**
     * matches needs the whole string to fit the pattern: "new-checkout" passes, while
     * "New-Checkout", "new--checkout", "checkout-" and "checkout-2" fail because capitals, digits
     * and empty segments are outside it.
     */
    private void isKebabCase(final String id) {
        if (!id.matches(KEBAB_CASE_REGEX)) {
            throw new FeatureToggleException("Invalid feature id: " + id +
                                                 " ID must be in kebab-case format");
        }
    }

    @Override
    public String toString() {
        return "FeatureId: |" + id + "|";
    }

    public String id() {
        return id;
    }
}
