// Stand-in for the Places SDK's Place (not served here): the fields the app reads of a place the
// user picked in the stand-in AutocompleteActivity; it travels back in the result intent.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class Place implements Parcelable {
    /**
     * Only six fields are listed here, while the SDK's Place.Field enum has many more, such as
     * RATING and OPENING_HOURS.
     */
    public enum Field {
        ID,
        NAME,
        ADDRESS,
        ADDRESS_COMPONENTS,
        PHONE_NUMBER,
        LAT_LNG
    }

    private final String id;
    private final String name;
    private final String address;
    private final String phoneNumber;
    private final LatLng latLng;

    /**
     * A public constructor builds the Place here, while the SDK's Place is abstract and is made
     * through Place.builder().
     */
    public Place(String id, String name, String address, String phoneNumber, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(address);
        out.writeString(phoneNumber);
        out.writeParcelable(latLng, flags);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readParcelable(LatLng.class.getClassLoader()));
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
