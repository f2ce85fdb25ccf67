/*
 * An IOException subtype with IOException's four constructors, so any IOException handler also
 * catches it.
 */
package com.pelvator.android.tana_chemie_product_catalog;

import java.io.IOException;

public class SchemaNotValidException extends IOException {
    public SchemaNotValidException() {
    }

    public SchemaNotValidException(String s) {
        super(s);
    }

    public SchemaNotValidException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public SchemaNotValidException(Throwable throwable) {
        super(throwable);
    }
}
