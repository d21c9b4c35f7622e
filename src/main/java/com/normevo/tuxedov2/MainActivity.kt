/*
 * Shows one screen on a dark background with a description card and three full-width buttons, each
 * of which opens a dialog. Which dialog is open is held in a single remembered nullable state, so
 * at most one shows at a time and null means none. Dialogs that lead elsewhere clear that state
 * and then start an ACTION_VIEW intent for a store URI: the app's own details page, the Galaxy
 * Themes seller page or the Play developer page. The Samsung Themes button checks the device maker
 * first, and on other makers shows a dialog that only closes.
 */
package com.normevo.tuxedov2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** EN: The dark background, and buttons that stand out from it with readable content. */
val ButtonColor = Color(0xFFD4AF37)
val BackgroundColor = Color(0xFF121212)
val ButtonTextColor = Color.Black

/** EN: The developer's page on Google Play. */
const val PLAY_DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=normevo"

/** EN: The developer's page in the Galaxy Themes store. */
const val GALAXY_THEMES_URL = "themestore://SellerDetail?sellerId=normevo"

/**
 * EN: The app's only activity; its content is the themed main screen.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity setup in super.onCreate runs first, and the whole UI then comes from the
        // themedMainScreen content lambda.
        setContent(content = ComposableSingletonsMainActivityKt.themedMainScreen)
    }
}

/** EN: The dialogs that the main screen's buttons open. */
private enum class Dialog { Install, SamsungThemes, NotCompatible, MoreApps }

/**
 * EN: The main screen: the description, the three buttons and the dialog that one of them opened.
 */
@Composable
fun MainScreen() {
    val context = LocalContext.current
    // remember keeps the choice across recompositions but not across activity recreation, so a
    // configuration change such as rotation drops any open dialog.
    var dialog by remember { mutableStateOf<Dialog?>(null) }
    // Kept as a lambda so the same value serves as every dialog's onDismissRequest and as the
    // cancel and OK handlers.
    val close = { dialog = null }
    // Clears the dialog before starting the viewer, so it is already gone when the user comes
    // back; the tests check this with assertDoesNotExist.
    fun open(url: String) {
        close()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // The 16dp spacing with CenterVertically keeps the card and buttons together as one centred
    // group instead of spreading them over the height.
    Column(
        modifier = Modifier.fillMaxSize().background(BackgroundColor).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(content = ComposableSingletonsMainActivityKt.description)
        // Built once and shared, so all three buttons get the same ButtonColor container and
        // ButtonTextColor content.
        val colors = ButtonDefaults.buttonColors(containerColor = ButtonColor, contentColor = ButtonTextColor)
        Button(
            onClick = { dialog = Dialog.Install },
            modifier = Modifier.fillMaxWidth(),
            colors = colors,
            content = ComposableSingletonsMainActivityKt.installButtonContent
        )
        // The maker is read on each click, not at composition. The match ignores case, so
        // "Samsung" and "samsung" both lead to SamsungThemes, and any other maker, such as
        // "Google", leads to NotCompatible.
        Button(
            onClick = {
                val samsung = Build.MANUFACTURER.equals("samsung", ignoreCase = true)
                dialog = if (samsung) Dialog.SamsungThemes else Dialog.NotCompatible
            },
            modifier = Modifier.fillMaxWidth(),
            colors = colors,
            content = ComposableSingletonsMainActivityKt.samsungThemesButtonContent
        )
        Button(
            onClick = { dialog = Dialog.MoreApps },
            modifier = Modifier.fillMaxWidth(),
            colors = colors,
            content = ComposableSingletonsMainActivityKt.moreAppsButtonContent
        )
    }

    // Composed after the Column, so the chosen AlertDialog appears over the screen. Tapping
    // outside it or pressing back calls onDismissRequest, which resets the state to null.
    when (dialog) {
        // Has only a confirm button. It opens the market details URI built from
        // context.packageName, which is the URI the install test expects for this package.
        Dialog.Install -> AlertDialog(
            onDismissRequest = close,
            confirmButton = {
                TextButton(
                    onClick = { open("market://details?id=" + context.packageName) },
                    content = ComposableSingletonsMainActivityKt.installOk
                )
            },
            text = ComposableSingletonsMainActivityKt.paymentLoopNote
        )
        // Proceed opens GALAXY_THEMES_URL, while Cancel only closes and starts nothing.
        Dialog.SamsungThemes -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = { open(GALAXY_THEMES_URL) }, content = ComposableSingletonsMainActivityKt.samsungThemesProceed) },
            dismissButton = { TextButton(onClick = close, content = ComposableSingletonsMainActivityKt.samsungThemesCancel) },
            title = ComposableSingletonsMainActivityKt.samsungThemesTitle,
            text = ComposableSingletonsMainActivityKt.samsungThemesText
        )
        // Reached only on non-Samsung devices; its OK button just closes, so nothing is launched.
        Dialog.NotCompatible -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close, content = ComposableSingletonsMainActivityKt.notCompatibleOk) },
            title = ComposableSingletonsMainActivityKt.notCompatibleTitle,
            text = ComposableSingletonsMainActivityKt.notCompatibleText
        )
        // Proceed opens PLAY_DEVELOPER_URL; Cancel only closes.
        Dialog.MoreApps -> AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = { open(PLAY_DEVELOPER_URL) }, content = ComposableSingletonsMainActivityKt.moreAppsProceed) },
            dismissButton = { TextButton(onClick = close, content = ComposableSingletonsMainActivityKt.moreAppsCancel) },
            title = ComposableSingletonsMainActivityKt.moreAppsTitle,
            text = ComposableSingletonsMainActivityKt.moreAppsText
        )
        null -> Unit
    }
}
