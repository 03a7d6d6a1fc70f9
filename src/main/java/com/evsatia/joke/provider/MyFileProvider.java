/*
 * Adds nothing to FileProvider, but having its own class lets another provider be registered.
 */
package com.evsatia.joke.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
