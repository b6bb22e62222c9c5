package app.core.monkeysphone;

import F5.d_2;

import M5.a_2;

import notify.MessagingServiceCallback;

/**
 * Abstract base joining the data and messaging callback interfaces.
 */
public abstract class AppDataBase implements d_2, a_2, MessagingServiceCallback {}
