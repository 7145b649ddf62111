package widgets

/*
 * The argument types of widgets.ListItems.ListItem and widgets.PanelLayout.Panel (app/ui/content/ActionRunner kinds 5
 * and 6 restart them), written under the used names: no file reads a member of any.
 */

/** ListItem's colours. */
open class ListItemColors

/** ListItem's defaults. */
open class ListItemDefaults

/** ListItem's style. */
open class ListItemStyle

/** Panel's colours. */
open class PanelColors

/** Panel's shape. */
open class PanelShape

/** Panel's elevation. */
open class PanelElevation

/** Panel's border. */
open class PanelBorder
