package app.core.monkeysphone;

import F5.e_2;

import J5.c_2;

import M5.a_2;

/**
 * Abstract base that only joins the listed interfaces.
 */
public abstract class AppBaseSupport implements e_2, c_2.d_2, a_2 {}
