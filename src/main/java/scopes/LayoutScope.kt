package scopes

/**
 * A layout's scope as the tree's restart lambdas hand it (app.ai.suggestions.ContentLambda2 kind 2 to
 * `layout.NodeUtils.Measure`, ComposeLambda to `NodeUtils.Layout`): the app's own type is in no file,
 * and nothing in the build creates one; only its name is called.
 */
interface LayoutScope
