/*
 * Gson TypeToken subclass that captures CategoryType as its reported type.
 */
package app.navigation2;

import com.google.gson.reflect.TypeToken;

import app.category.CategoryType;

public final class CategoryTypeToken extends TypeToken<CategoryType>
{
}
