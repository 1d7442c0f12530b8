/*
 * Returns the int that SequencesKt___SequencesKt.g yields for a Compose preview provider's
 * getValues sequence. countProviderValues is a second entry point that only forwards to
 * countValues.
 */
package app.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

import kotlin.sequences.SequencesKt___SequencesKt;

public final class PreviewValueCounter {
    public static int countProviderValues(final PreviewParameterProvider<?> previewParameterProvider) throws IOException {
        return countValues(previewParameterProvider);
    }

    public static int countValues(final PreviewParameterProvider<?> previewParameterProvider) throws IOException {
        return SequencesKt___SequencesKt.g(previewParameterProvider.getValues());
    }
}
