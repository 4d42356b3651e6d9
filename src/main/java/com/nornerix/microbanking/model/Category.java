package com.nornerix.microbanking.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/** A service category (top up, TV, ...) with its services. */
@Entity
public class Category {

    @Id(autoincrement = true)
    @SerializedName("id")
    private Long mId;
    private String name;
    private String imageUrl;
    @Convert(converter = ServiceDetailListConverter.class, columnType = String.class)
    private List<ServiceDetail> serviceDetailArrayList;

    @Generated
    public Category(Long mId, String name, String imageUrl, List<ServiceDetail> serviceDetailArrayList) {
        this.mId = mId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.serviceDetailArrayList = serviceDetailArrayList;
    }

    @Generated
    public Category() {
    }

    public Long getMId() {
        return this.mId;
    }

    public void setMId(Long mId) {
        this.mId = mId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<ServiceDetail> getServiceDetailArrayList() {
        return this.serviceDetailArrayList;
    }

    public void setServiceDetailArrayList(List<ServiceDetail> serviceDetailArrayList) {
        this.serviceDetailArrayList = serviceDetailArrayList;
    }

    /** Stores the services as JSON in one column. */
    public static class ServiceDetailListConverter implements PropertyConverter<List<ServiceDetail>, String> {
        @Override
        public List<ServiceDetail> convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, new TypeToken<List<ServiceDetail>>() {}.getType());
        }

        @Override
        public String convertToDatabaseValue(List<ServiceDetail> entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
}
