/*
 * Value type pairing an integer resource number with a prompt string; equality, hashing and the
 * text form all use both fields.
 */
package app.ai.suggestions;

import app.media2.SqlUtils;

public final class ImagePrompt extends app.prompt.ExamplePrompt {

    public final int imageRes;

    public final String prompt;

    public ImagePrompt(int i, String prompt) {
        this.imageRes = i;
        this.prompt = prompt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePrompt)) {
            return false;
        }
        ImagePrompt imagePrompt = (ImagePrompt) obj;
        int i = imagePrompt.imageRes;
        int i2 = this.imageRes;
        if (i2 != i) {
            return false;
        }
        // prompt is dereferenced directly, so equals and hashCode need a non-null prompt.
        if (!prompt.equals(imagePrompt.prompt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For imageRes 2 and prompt "a", the hash is 97 + 2 * 31 = 159.
        return this.prompt.hashCode() + (Integer.hashCode(this.imageRes) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(imageRes=");
        sb.append(this.imageRes);
        sb.append(", prompt=");
        return SqlUtils.joinParts(sb, this.prompt, ")");
    }
}
