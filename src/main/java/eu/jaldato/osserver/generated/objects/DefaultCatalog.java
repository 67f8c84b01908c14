package eu.jaldato.osserver.generated.objects;

import java.util.Arrays;
import java.util.List;

import org.jooq.Schema;
import org.jooq.impl.CatalogImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class DefaultCatalog extends CatalogImpl {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>DEFAULT_CATALOG</code>
     */
    public static final DefaultCatalog DEFAULT_CATALOG = new DefaultCatalog();

    /**
     * The schema <code></code>.
     */
    public final DefaultSchema DEFAULT_SCHEMA = DefaultSchema.DEFAULT_SCHEMA;

    /**
     * The jOOQ runtime version this generated code requires.
     */
    private static final String REQUIRE_RUNTIME_JOOQ_VERSION = "3.19";

    /**
     * No further instances allowed
     */
    private DefaultCatalog() {
        super("");
    }

    @Override
    public final List<Schema> getSchemas() {
        // Returns a new fixed-size list on each call. A new schema has to be added here as well as
        // declared as a field.
        return Arrays.asList(
            DefaultSchema.DEFAULT_SCHEMA
        );
    }
}
