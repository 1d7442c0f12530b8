/*
 * Lists six feature constants; their ordinals follow declaration order, with FACE_DETECTION as 0.
 */
package app.feature;

public enum SmartFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
