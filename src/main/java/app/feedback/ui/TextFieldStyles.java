package app.feedback.ui;

/**
 * This holds one shared value that wraps the stateless TextFieldDecorator.INSTANCE.
 */
public final class TextFieldStyles {

    // Decoration box that pads the inner text field.
    public static final A0.d_2 textFieldDecorator =
            new A0.d_2(75918072, TextFieldDecorator.INSTANCE, false);
}
