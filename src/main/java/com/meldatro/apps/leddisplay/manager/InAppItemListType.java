package com.meldatro.apps.leddisplay.manager;

import com.meldatro.apps.leddisplay.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

/**
 * 플레이 스토어 아이템 리스트 정보
 */
public final class InAppItemListType extends TypeReference<ArrayList<ProductDetailsData>> {}
