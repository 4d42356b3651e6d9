package com.nornerix.microbanking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceDetail$$Parcelable implements Parcelable, ParcelWrapper<ServiceDetail>
{
  private ServiceDetail serviceDetail;
  public static final Parcelable.Creator<ServiceDetail$$Parcelable> CREATOR = new Parcelable.Creator<ServiceDetail$$Parcelable>() {
    @Override
    public ServiceDetail$$Parcelable createFromParcel(Parcel parcel$) {
      return new ServiceDetail$$Parcelable(read(parcel$, new org.parceler.IdentityCollection()));
    }


    @Override
    public ServiceDetail$$Parcelable[] newArray(int size) {
      return new ServiceDetail$$Parcelable[size];
    }
  }
  ;

  public ServiceDetail$$Parcelable(ServiceDetail serviceDetail) {
    this.serviceDetail = serviceDetail;
  }


  @Override
  public void writeToParcel(Parcel parcel$, int flags) {
    write(serviceDetail, parcel$, flags, new org.parceler.IdentityCollection());
  }


  public static void write(ServiceDetail serviceDetail, Parcel parcel$, int flags, IdentityCollection identityMap$) {
    int identity = identityMap$.getKey(serviceDetail);
    if (identity != -1) {
      parcel$.writeInt(identity);
    } else {
      parcel$.writeInt(identityMap$.put(serviceDetail));
      if (InjectionUtil.getField(java.lang.Long.class, ServiceDetail.class, serviceDetail, "id") == null) {
        parcel$.writeInt(-1);
      } else {
        parcel$.writeInt(1);
        parcel$.writeLong(InjectionUtil.getField(java.lang.Long.class, ServiceDetail.class, serviceDetail, "id"));
      }
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, ServiceDetail.class, serviceDetail, "name"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ServiceDetail getParcel() {
    return serviceDetail;
  }


  public static ServiceDetail read(Parcel parcel$, IdentityCollection identityMap$) {
    int identity = parcel$.readInt();
    if (identityMap$.containsKey(identity)) {
      if (!identityMap$.isReserved(identity)) {
        return (ServiceDetail) identityMap$.get(identity);
      }
      else {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    else {
      int key = identityMap$.reserve();
      ServiceDetail serviceDetail;
        serviceDetail =  new ServiceDetail();
      identityMap$.put(key, serviceDetail);
      int int$0 = parcel$.readInt();
      java.lang.Long long$0;
      if (int$0 < 0) {
        long$0 = null;
      } else {
        long$0 = parcel$.readLong();
      }
      InjectionUtil.setField(ServiceDetail.class, serviceDetail, "id", long$0);
      InjectionUtil.setField(ServiceDetail.class, serviceDetail, "name", parcel$.readString());
      ServiceDetail serviceDetail1 = serviceDetail;
      identityMap$.put(identity, serviceDetail1);
      return serviceDetail1;
    }
  }

}
