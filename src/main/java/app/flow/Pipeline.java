package app.flow;

/**
 * Joins Plan and kotlin.Function under one type and adds no members of its own.
 */
public interface Pipeline extends Plan, kotlin.Function {}
