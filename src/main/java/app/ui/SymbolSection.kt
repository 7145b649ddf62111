package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.SymbolViewEntity

/**
 * One symbol of the symbol picker, written from its callers (app/search/SymbolListContentLambda's
 * row content; the Java restart lambda app/ui/compose2/ComposeLambda2 calls it as
 * `SymbolSection(symbol, onSymbolClick, onLocked)`): the symbol's name, marked when it is the
 * task's or locked. A tap on an unlocked symbol picks it; on a locked one it calls [onLocked].
 * Texts are stand-ins.
 */
@Composable
fun symbolSection(symbol: SymbolViewEntity, onSymbolClick: (SymbolViewEntity) -> Unit, onLocked: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { if (symbol.isUnlocked) onSymbolClick(symbol) else onLocked() }.padding(vertical = 12.dp)) {
        Text(symbol.name ?: symbol.id, Modifier.weight(1f))
        if (symbol.isSelected) Text("Selected")
        if (!symbol.isUnlocked) Text("Premium")
    }
}
