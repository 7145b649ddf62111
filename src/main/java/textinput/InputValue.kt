package textinput

/** An input's value as app/ui/content/EventActionRunnable.java mode 4 reads it: its [content]'s text. */
class InputValue(@JvmField val content: Content) {
    class Content(@JvmField val text: String)
}
