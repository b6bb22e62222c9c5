package app.flow;

/**
 * Joins Plan and R5.i_2 under one type and adds no members of its own.
 */
public interface Pipeline extends Plan, R5.i_2 {}
