package com.lorvaria.cleaner.widget.widgetprovider

import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context

/**
 * The 4x1 home-screen widget with the clean, boost and battery shortcuts.
 */
class WidgetClearBoostBattery4X1 : AppWidgetProvider() {
    companion object {
        /** The widget as the launcher knows it. */
        fun componentName(context: Context) = ComponentName(context, WidgetClearBoostBattery4X1::class.java)
    }
}
