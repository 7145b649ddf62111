package app.resolve

/**
 * The names resolveWithFallback (app/flow2) gives ConfigCat's client, i4.d_2 here (the client
 * interface and its implementation), and the user object a value is evaluated for (ConfigCat's
 * ConfigCatUser, of which the tree holds nothing: the survey repository passes none).
 */
typealias Resolver = i4.d_2

typealias DefaultResolver = i4.d_2

typealias ResolveOptions = Any?
