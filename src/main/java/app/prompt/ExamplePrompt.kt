package app.prompt

/**
 * What an AI planner example fills the prompt with: a text ([app.ai.suggestions.TextBlock]) or a
 * picture with its text ([app.ai.suggestions.ImagePrompt]). The app's own type is not in the tree
 * (ExampleItem names it by its R8 name l9.a_2, which the build holds for painterResource); written
 * from its two subclasses. Abstract, not sealed, so the Java subclass can extend it.
 */
abstract class ExamplePrompt
