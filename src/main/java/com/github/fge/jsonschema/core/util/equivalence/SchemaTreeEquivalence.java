/*
 * Guava equivalence for schema trees: two trees are equivalent when their loading reference,
 * context, pointer and base node are all equal. The hash is built from the same four values, so
 * equivalent trees hash alike. One shared instance is handed out, and the private constructor
 * blocks others.
 */
package com.github.fge.jsonschema.core.util.equivalence;

import com.github.fge.jsonschema.core.tree.SchemaTree;
import com.google.common.base.Equivalence;

@Deprecated
public final class SchemaTreeEquivalence
    extends Equivalence<SchemaTree>
{
    private static final Equivalence<SchemaTree> INSTANCE
        = new SchemaTreeEquivalence();

    public static Equivalence<SchemaTree> getInstance()
    {
        return INSTANCE;
    }

    private SchemaTreeEquivalence()
    {
    }

    /**
     * Guava's Equivalence handles identical and null arguments itself, so both trees here are
     * non-null.
     */
    @Override
    protected boolean doEquivalent(final SchemaTree o1, final SchemaTree o2)
    {
        return o1.getLoadingRef().equals(o2.getLoadingRef())
            && o1.getContext().equals(o2.getContext())
            && o1.getPointer().equals(o2.getPointer())
            && o1.getBaseNode().equals(o2.getBaseNode());
    }

    @Override
    protected int doHash(final SchemaTree wrapper)
    {
        int ret = wrapper.getLoadingRef().hashCode();
        ret = 31 * ret + wrapper.getContext().hashCode();
        ret = 31 * ret + wrapper.getPointer().hashCode();
        ret = 31 * ret + wrapper.getBaseNode().hashCode();
        return ret;
    }
}
