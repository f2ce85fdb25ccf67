/*
 * Expands one URI template expression. Each variable spec is looked up in the supplied map and
 * rendered by a renderer that the value's type picks for this expression type. The resulting
 * segments are joined with the expression type's separator and placed behind its prefix. The spec
 * list is copied into an immutable list at construction, and equality and hashing use the
 * expression type plus that list.
 */
package com.github.fge.uritemplate.expression;

import com.github.fge.uritemplate.URITemplateException;
import com.github.fge.uritemplate.vars.VariableMap;
import com.github.fge.uritemplate.vars.specs.VariableSpec;
import com.github.fge.uritemplate.vars.values.VariableValue;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

public final class TemplateExpression
    implements URITemplateExpression
{
    private final ExpressionType expressionType;
    private final List<VariableSpec> variableSpecs;

    public TemplateExpression(final ExpressionType expressionType,
        final List<VariableSpec> variableSpecs)
    {
        this.expressionType = expressionType;
        this.variableSpecs = ImmutableList.copyOf(variableSpecs);
    }

    @Override
    public String expand(final VariableMap variables)
        throws URITemplateException
    {
        List<String> segments = Lists.newArrayList();

        VariableValue value;

        // First, render all the single variables
        for (final VariableSpec spec: variableSpecs) {
            // A variable absent from the map is skipped rather than failing, so it adds no
            // segment.
            value = variables.get(spec.getName());
            if (value == null)
                continue;
            // The renderer returns a list, so one value can contribute several segments or none.
            segments.addAll(value.getType().selectRenderer(expressionType)
                .render(spec, value));
        }

        // If we have not rendered anything, do not bother
        if (segments.isEmpty())
            return "";

        final Joiner joiner = Joiner.on(expressionType.getSeparator());

        // Prefix first, then the joined segments: with prefix "?" and separator "&", segments
        // "a=1" and "b=2" give "?a=1&b=2".
        final StringBuilder sb = new StringBuilder(expressionType.getPrefix());
        joiner.appendTo(sb, segments);
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        int ret = expressionType.hashCode();
        ret = 31 * ret + variableSpecs.hashCode();
        return ret;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (getClass() != obj.getClass())
            return false;
        final TemplateExpression other = (TemplateExpression) obj;
        return expressionType == other.expressionType
            && variableSpecs.equals(other.variableSpecs);
    }
}
