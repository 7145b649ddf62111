package models

// The data of a widget's details column (app.ui3.detailsColumnContent), written from that one
// caller, which hands them on to details.DetailsHeader/DetailsBody; no file reads a member of them.

/** The header's data. */
class HeaderData

/** The body's data. */
class BodyData
