package app.core.monkeysphone;

import F5.b_2;

import K5.a_2;

/**
 * Abstract base that only joins the listed interfaces.
 */
public abstract class AppBaseRegistry implements b_2, a_2.a_3, K5.b_2.d_2, M5.a_2 {}
