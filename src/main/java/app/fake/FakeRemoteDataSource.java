/*
 * Implements RemoteDataSource with fixed placeholder results. The four list and detail calls each
 * return a wrapper around a new empty ArrayList, the profile call returns one hard-coded
 * DalmelinModel, and the header call returns a section with fixed title and image path strings.
 * Every method ignores its parameters and Continuation and returns at once without suspending, so
 * callers see the same data whatever they pass in.
 */
package app.fake;

import kotlin.coroutines.Continuation;

import app.plan4.AgeGroup;
import app.plan4.DeviceType;

import dalmelin.TelecomValdaroList;
import dalmelin.ItemLink;
import dalmelin.Telecom;
import dalmelin.ValdaroList;
import dalmelin.DalmelinModel;
import dalmelin.DalmelinPaymentSection;

import java.util.ArrayList;
import java.util.Map;

/**
 * 고정된 더미 값을 돌려주는 가짜 데이터 소스.
 */
public final class FakeRemoteDataSource implements RemoteDataSource {
    @Override
    public Object getProductList(Map params, Continuation continuation) {
        return new TelecomValdaroList(new ArrayList());
    }

    @Override
    public Object getOrderList(Map params, Continuation continuation) {
        return new Telecom(new ArrayList());
    }

    @Override
    public Object getItemList(Map params, Continuation continuation) {
        return new ValdaroList(new ArrayList());
    }

    @Override
    public Object getItemDetail(Map params, String key, Continuation continuation) {
        return new ItemLink(new ArrayList());
    }

    @Override
    public Object getUserProfile(String first, String second, Continuation continuation) {
        return new DalmelinModel("1", "", "", "", "", "1", "", "", DeviceType.PHONE4G, AgeGroup.NONE, true, "name", 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", "", "", true);
    }

    @Override
    public Object getHeaderInfo(String key, Continuation continuation) {
        return new DalmelinPaymentSection("title", "imagePath");
    }
}
