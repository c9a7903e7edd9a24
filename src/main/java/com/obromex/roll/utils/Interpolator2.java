/*
 * Computes points between two map coordinates for a fraction, either by straight interpolation of
 * latitude and longitude or along the great circle between them. In both implementations a
 * fraction of 0 yields the first point and 1 yields the second.
 */
package com.obromex.roll.utils;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

import com.google.android.gms.maps.model.LatLng;

public interface Interpolator2 {

    /**
     * Interpolates between less and more by the given fraction.
     */
    LatLng interpolate(float fraction, LatLng less, LatLng more);

    /**
     * Interpolate using linear values for both latitude and longitude. In other words, (0.5) will
     * be the 'average' between the two points.
     */
    class LinearInterpolator2 implements Interpolator2 {
        @Override
        public LatLng interpolate(float fraction, LatLng less, LatLng more) {
            double latitude = (more.latitude - less.latitude) * fraction + less.latitude;
            double i = more.longitude - less.longitude;
            // The longitude difference takes the short way across the antimeridian: from 170 to
            // -170 the raw difference -340 becomes 20, so fraction 0.5 gives 180. The LatLng
            // constructor normalizes any result beyond ±180.
            double longitude = (Math.abs(i) > 180 ? i - Math.signum( i ) * 360 : i ) * fraction + less.longitude;
            return new LatLng(latitude, longitude);
        }
    }

    /**
     * Spherical linear interpolation along the great circle between the two points.
     */
    class GreatCircleInterpolator implements Interpolator2 {

        /**
         * Haversine formula on radian inputs; the result is the central angle in radians, from 0
         * to pi, not a distance on the ground.
         */
        private double greatCircleDistance(double lat1, double lng1, double lat2, double lng2) {
            double deltaLat = lat1 - lat2;
            double deltaLng = lng1 - lng2;
            double sineDeltaLat = sin(deltaLat / 2);
            double sineDeltaLng = sin(deltaLng / 2);
            double a = sineDeltaLat * sineDeltaLat +
                    cos(lat1) * cos(lat2) * sineDeltaLng * sineDeltaLng;
            double c = 2 * asin(sqrt(a));
            return c;
        }

        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double lat1 = toRadians(from.latitude);
            double lng1 = toRadians(from.longitude);

            double lat2 = toRadians(to.latitude);
            double lng2 = toRadians(to.longitude);

            double cosLat1 = cos(lat1);
            double sinLat1 = sin(lat1);
            double cosLng1 = cos(lng1);
            double sinLng1 = sin(lng1);

            double cosLat2 = cos(lat2);
            double sinLat2 = sin(lat2);
            double cosLng2 = cos(lng2);
            double sinLng2 = sin(lng2);

            double d = greatCircleDistance(lat1, lng1, lat2, lng2);
            double sind = sin(d);

            // sin(d) is near zero when the points coincide or are nearly antipodal, and the
            // weights below divide by it, so the start point is returned for any fraction.
            if (sind < 1E-6) {
                return from;
            }

            // Spherical weights: at fraction 0, a is 1 and b is 0; at 0.5, both equal
            // sin(d/2)/sin(d).
            double a = sin((1 - fraction) * d) / sind;
            double b = sin(fraction * d) / sind;

            // Blends the two points as unit vectors in 3D, then converts the blended vector back
            // to latitude and longitude with atan2.
            double x = a * cosLat1 * cosLng1 + b * cosLat2 * cosLng2;
            double y = a * cosLat1 * sinLng1 + b * cosLat2 * sinLng2;
            double z = a * sinLat1 + b * sinLat2;

            double latitude = atan2(z, sqrt(x * x + y * y));
            double longitude = atan2(y, x);

            return new LatLng(toDegrees(latitude), toDegrees(longitude));
        }
    }
}
