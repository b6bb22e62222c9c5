/*
 * Builds a JalraRaList from a response's image list and URL, and throws if the response is null.
 */
package model.mapper;

import app.model2.JalraRaResponse;

import app.jalrara.model.JalraRaList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModelMapper {
    public static final JalraRaList toModel(JalraRaResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new JalraRaList(response.getImgList(), response.getUrl());
    }
}
