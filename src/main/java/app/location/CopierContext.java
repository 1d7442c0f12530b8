/*
 * Immutable holder for one packed long color; equals, hashCode and toString all depend on
 * primaryColor alone, with comparison and text delegated to ColorValue helpers.
 */
package app.location;

import graphics.ColorValue;

import text.Strings;

public final class CopierContext
{
    public final long primaryColor;

    public CopierContext(long primaryColor)
    {
        this.primaryColor = primaryColor;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof CopierContext))
            return false;
        CopierContext other = (CopierContext) obj;
        // Equality is decided by ColorValue.equalsImpl0 on the two packed values, and primaryColor
        // is the only field compared.
        if(!ColorValue.equalsImpl0(primaryColor, other.primaryColor))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int stability = ColorValue.stability;
        return cf.y_2.e(primaryColor);
    }

    @Override
    public final String toString()
    {
        // Produces "CopierContext(primaryColor=" followed by ColorValue's text for the color and a
        // closing parenthesis.
        return Strings.concat("CopierContext(primaryColor=", ColorValue.toStringImpl(primaryColor), ")");
    }

}
