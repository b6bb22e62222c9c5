package model.mapper;

import app.model2.JalraRaResponse;

import app.jalrara.model.JalraRaList;

import e6.t_2;

public abstract class ModelMapper {
    /**
     * Only the image list and the URL are carried into the list model.
     */
    public static final JalraRaList toModel(JalraRaResponse response) {
        t_2.e(response, "<this>");
        return new JalraRaList(response.getImgList(), response.getUrl());
    }
}
