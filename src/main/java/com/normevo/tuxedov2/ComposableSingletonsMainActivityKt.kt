package com.normevo.tuxedov2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Watch
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * EN: Object that holds the composable lambdas used by the main UI of the app.
 */
internal object ComposableSingletonsMainActivityKt {

    /**
     * EN: Renders the main screen of the app.
     */
    @JvmField
    val mainScreen: @Composable () -> Unit = @Composable {
        // None of these lambdas captures any state, so each is a single shared instance and
        // Compose can reuse it across recompositions instead of building a new one.
        MainScreen()  // Entry point for the app's UI
    }

    /**
     * EN: Custom theme applied to the app, using the predefined colors.
     */
    @JvmField
    val themedMainScreen: @Composable () -> Unit = @Composable {
        // Apply the custom theme to the app using Material3's darkColorScheme
        MaterialTheme(
            colorScheme = darkColorScheme(
                primary = ButtonColor,
                background = BackgroundColor,
                surface = BackgroundColor
            ),
            content = mainScreen  // Renders the main content (MainScreen)
        )
    }

    /**
     * EN: General description of the watch face, explaining its compatibility and installation process.
     */
    @JvmField
    val description: @Composable ColumnScope.() -> Unit = @Composable {
        // The ColumnScope receiver means this can only be placed inside a Column. The 16dp padding
        // and 16sp size are set here, not taken from the theme.
        Text(
            text = "Thank you for downloading our WATCH FACE! It is fully compatible with Wear OS 4 and above. "
                    + "Please note that installation on your watch might take a few moments—ensure your watch stays connected to your phone during this process.",
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * EN: Content of the "Install on Wear OS Watch" button.
     */
    @JvmField
    val installButtonContent: @Composable RowScope.() -> Unit = @Composable {
        // Display an icon next to the button text
        Icon(
            imageVector = Icons.Default.Watch,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = ButtonTextColor
        )
        // The icon's contentDescription is null, so this label is the only text accessibility
        // services read for the button.
        Text(text = "Install on Wear OS Watch")  // Button label
    }

    /**
     * EN: Content of the "Samsung Themes" button.
     */
    @JvmField
    val samsungThemesButtonContent: @Composable RowScope.() -> Unit = @Composable {
        // Display an icon next to the button text
        Icon(
            imageVector = Icons.Default.Palette,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = ButtonTextColor
        )
        Text(text = "Samsung Themes")  // Button label
    }

    /**
     * EN: Content of the "More Apps" button.
     */
    @JvmField
    val moreAppsButtonContent: @Composable RowScope.() -> Unit = @Composable {
        // Display an icon next to the button text
        Icon(
            imageVector = Icons.Default.Apps,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = ButtonTextColor
        )
        Text(text = "More Apps")  // Button label
    }

    /**
     * EN: Notice on the payment process, informing the user about payment loops.
     */
    @JvmField
    val paymentLoopNote: @Composable () -> Unit = @Composable {
        // Unlike the button contents, this has no receiver, so it can fill a plain slot such as a
        // dialog body. It uses 8dp padding, not the 16dp of the description.
        Text(
            text = "NOTE: If you encounter a payment loop, don't worry! Only one charge will be made. "
                    + "Wait a few minutes for Google Play to sync your purchase.",
            modifier = Modifier.padding(8.dp),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }

    /**
     * EN: Content of an "OK" button.
     */
    @JvmField
    val notCompatibleOk: @Composable RowScope.() -> Unit = @Composable {
        // Button contents take a RowScope receiver to match a button's content slot. Titles and
        // messages take none, which fits dialog title and text slots.
        Text(text = "OK")  // Button label
    }

    /**
     * EN: Title for the device compatibility dialog.
     */
    @JvmField
    val notCompatibleTitle: @Composable () -> Unit = @Composable {
        // The text color is hard-coded to white rather than read from the color scheme, so
        // changing the theme colors will not recolor dialog text.
        Text(text = "Device Not Compatible", color = Color.White)  // Compatibility dialog title
    }

    /**
     * EN: Message explaining that the feature is only available on Samsung devices.
     */
    @JvmField
    val notCompatibleText: @Composable () -> Unit = @Composable {
        Text(
            text = "This feature is only available on Samsung devices.",
            color = Color.White
        )  // Compatibility dialog message
    }

    /**
     * EN: Content of a "Proceed" button.
     */
    @JvmField
    val moreAppsProceed: @Composable RowScope.() -> Unit = @Composable {
        // Same content as samsungThemesProceed but a separate instance. Editing one label does not change the
        // other.
        Text(text = "Proceed")  // Button label
    }

    /**
     * EN: Content of a "Cancel" button.
     */
    @JvmField
    val moreAppsCancel: @Composable RowScope.() -> Unit = @Composable {
        // Same content as samsungThemesCancel. Both must be changed to keep the two dialogs consistent.
        Text(text = "Cancel")  // Button label
    }

    /**
     * EN: Title for the Play Store redirection dialog.
     */
    @JvmField
    val moreAppsTitle: @Composable () -> Unit = @Composable {
        Text(
            text = "Visit Google Play Store",
            color = Color.White
        )  // Title of the dialog asking to visit the Google Play Store
    }

    /**
     * EN: Explanation in the dialog about what the Play Store redirection includes.
     */
    @JvmField
    val moreAppsText: @Composable () -> Unit = @Composable {
        Text(
            text = "You will be redirected to our developer page on Google Play Store where you can find all our apps and watch faces.",
            color = Color.White
        )  // Explanation for the Play Store redirection
    }

    /**
     * EN: Content of a "Proceed" button.
     */
    @JvmField
    val samsungThemesProceed: @Composable RowScope.() -> Unit = @Composable {
        Text(text = "Proceed")  // Button label
    }

    /**
     * EN: Content of a "Cancel" button.
     */
    @JvmField
    val samsungThemesCancel: @Composable RowScope.() -> Unit = @Composable {
        Text(text = "Cancel")  // Button label
    }

    /**
     * EN: Title for the Galaxy themes store explanation dialog.
     */
    @JvmField
    val samsungThemesTitle: @Composable () -> Unit = @Composable {
        Text(text = "Samsung Galaxy Themes", color = Color.White)  // Title of the dialog explaining the themes store
    }

    /**
     * EN: Detailed explanation in the dialog about what the themes store includes.
     */
    @JvmField
    val samsungThemesText: @Composable () -> Unit = @Composable {
        Text(
            text = "You will be redirected to the Galaxy Themes Store, specifically to the developer's page. "
                    + "There you will find themes, wallpapers, icons, and Always On Display options to personalize your Samsung device.",
            color = Color.White
        )
    }

    /**
     * EN: Content of an "OK" button.
     */
    @JvmField
    val installOk: @Composable RowScope.() -> Unit = @Composable {
        // Same content as notCompatibleOk. Each dialog uses its own instance.
        Text(text = "OK")  // Button label
    }
}
