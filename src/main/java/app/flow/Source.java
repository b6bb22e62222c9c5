/*
 * Declares an empty interface with no public modifier, so only types in app.flow can name it.
 */
package app.flow;

  interface Source {

  }
