package app.navigation2;

import com.google.gson.reflect.TypeToken;
import com.dalnenia.shkmalls.model.EncodedString;

public final class JsonDataTypeToken extends TypeToken<EncodedString> {
}
