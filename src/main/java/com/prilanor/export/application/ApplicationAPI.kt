/*
 * Exposes the process's Application object through a read-only property.
 */
package com.prilanor.export.application

import android.app.Application

interface ApplicationAPI {
    val application: Application
}
