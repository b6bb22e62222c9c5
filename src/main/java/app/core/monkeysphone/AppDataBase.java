/*
 * Abstract, empty type joining Hilt's ServiceComponent and GeneratedComponent with
 * MessagingServiceCallback.
 */
package app.core.monkeysphone;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.internal.GeneratedComponent;

import notify.MessagingServiceCallback;

public abstract class AppDataBase implements ServiceComponent, GeneratedComponent, MessagingServiceCallback {}
