package app.items

/**
 * The item app/ui2/NavigationContent kind 2 hands its callback (through app.callbacks.SwitchLambda2 kind 2); in no file,
 * written from that call. The tree reads no member of it.
 */
class ItemModel
