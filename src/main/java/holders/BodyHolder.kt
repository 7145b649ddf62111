package holders

/** The body of an app.net.RequestBuilder, set once the request has one (written from that holder; nothing reads it yet). */
class BodyHolder
