package com.nornerix.microbanking.response.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommonResponseDetails$$Parcelable implements Parcelable, ParcelWrapper<CommonResponseDetails>
{
  private CommonResponseDetails commonResponseDetails;
  public static final Parcelable.Creator<CommonResponseDetails$$Parcelable> CREATOR = new Parcelable.Creator<CommonResponseDetails$$Parcelable>() {
    @Override
    public CommonResponseDetails$$Parcelable createFromParcel(Parcel parcel$) {
      return new CommonResponseDetails$$Parcelable(read(parcel$, new org.parceler.IdentityCollection()));
    }


    @Override
    public CommonResponseDetails$$Parcelable[] newArray(int size) {
      return new CommonResponseDetails$$Parcelable[size];
    }
  }
  ;

  public CommonResponseDetails$$Parcelable(CommonResponseDetails commonResponseDetails) {
    this.commonResponseDetails = commonResponseDetails;
  }


  @Override
  public void writeToParcel(Parcel parcel$, int flags) {
    write(commonResponseDetails, parcel$, flags, new org.parceler.IdentityCollection());
  }


  public static void write(CommonResponseDetails commonResponseDetails, Parcel parcel$, int flags, IdentityCollection identityMap$) {
    int identity = identityMap$.getKey(commonResponseDetails);
    if (identity != -1) {
      parcel$.writeInt(identity);
    } else {
      parcel$.writeInt(identityMap$.put(commonResponseDetails));
      if (InjectionUtil.getField(java.util.LinkedHashMap.class, CommonResponseDetails.class, commonResponseDetails, "detailMap") == null) {
        parcel$.writeInt(-1);
      } else {
        parcel$.writeInt(InjectionUtil.getField(java.util.LinkedHashMap.class, CommonResponseDetails.class, commonResponseDetails, "detailMap").size());
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : ((java.util.LinkedHashMap<java.lang.String, java.lang.String>) InjectionUtil.getField(java.util.LinkedHashMap.class, CommonResponseDetails.class, commonResponseDetails, "detailMap")).entrySet()) {
          parcel$.writeString(entry.getKey());
          parcel$.writeString(entry.getValue());
        }
      }
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "message"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "transactionIdentifier"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "mCustomerId"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "serviceInfoType"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "associatedId"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "serviceTo"));
      parcel$.writeParcelable(InjectionUtil.getField(android.net.Uri.class, CommonResponseDetails.class, commonResponseDetails, "serviceIcon"), flags);
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "serviceName"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "mAmount"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "status"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "date"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CommonResponseDetails.class, commonResponseDetails, "airlinesPdfUrl"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CommonResponseDetails getParcel() {
    return commonResponseDetails;
  }


  public static CommonResponseDetails read(Parcel parcel$, IdentityCollection identityMap$) {
    int identity = parcel$.readInt();
    if (identityMap$.containsKey(identity)) {
      if (!identityMap$.isReserved(identity)) {
        return (CommonResponseDetails) identityMap$.get(identity);
      }
      else {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    else {
      int key = identityMap$.reserve();
      CommonResponseDetails commonResponseDetails;
        commonResponseDetails = new CommonResponseDetails();
      identityMap$.put(key, commonResponseDetails);
      java.util.LinkedHashMap<java.lang.String, java.lang.String> map;
      int size = parcel$.readInt();
      if (size < 0) {
        map = null;
      } else {
        map = new java.util.LinkedHashMap<java.lang.String, java.lang.String>();
        for (int j = 0; (j < size); j++) {
          java.lang.String mapKey = parcel$.readString();
          java.lang.String mapValue = parcel$.readString();
          map.put(mapKey, mapValue);
        }
      }
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "detailMap", map);
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "message", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "transactionIdentifier", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "mCustomerId", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "serviceInfoType", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "associatedId", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "serviceTo", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "serviceIcon", parcel$.readParcelable(CommonResponseDetails$$Parcelable.class.getClassLoader()));
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "serviceName", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "mAmount", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "status", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "date", parcel$.readString());
      InjectionUtil.setField(CommonResponseDetails.class, commonResponseDetails, "airlinesPdfUrl", parcel$.readString());
      CommonResponseDetails commonResponseDetails1 = commonResponseDetails;
      identityMap$.put(identity, commonResponseDetails1);
      return commonResponseDetails1;
    }
  }

}
