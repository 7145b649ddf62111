/*
 * Immutable value holding an example's id, title, icon number and prompt. It has field-by-field
 * equality, a hash over the same four fields and a readable string form.
 */
package app.ai.suggestions;

public final class ExampleItem {
    public final String id;
    public final String title;
    public final int icon;
    public final app.prompt.ExamplePrompt prompt;

    public ExampleItem(String id, String title, int icon, app.prompt.ExamplePrompt prompt) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.prompt = prompt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExampleItem)) {
            return false;
        }
        ExampleItem item = (ExampleItem) other;
        if (!id.equals(item.id)) {
            return false;
        }
        if (!title.equals(item.title)) {
            return false;
        }
        if (icon != item.icon) {
            return false;
        }
        if (!prompt.equals(item.prompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from every field that equals compares, so equal items hash equally; any field
        // added to equals must also enter here.
        int hash = A1.c_2.d(id.hashCode() * 31, title, 31);
        hash = j.c_2.c(icon, hash, 31);
        return prompt.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Example(id=" + id + ", title=" + title + ", icon=" + icon + ", prompt=" + prompt + ")";
    }
}
