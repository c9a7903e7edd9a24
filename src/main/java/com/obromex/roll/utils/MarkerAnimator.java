/*
 * Moves a Google Maps marker through a queue of timestamped locations and leaves a trail of small
 * gray dot markers behind it, optionally keeping the camera on the moving position. start enables
 * the queue and addPoints appends points in time order. animateNext runs one ObjectAnimator per
 * point, and the animator's end callback removes the reached point and starts the next step, so
 * steps chain until the queue is empty. Each animation frame passes through updatePosition, which
 * moves the camera and places dots; drawPath places dots along a given route using the same
 * spacing state. No step runs until setMarker supplies a marker, and dots and camera moves need
 * setMap.
 */
package com.obromex.roll.utils;

import androidx.core.content.ContextCompat;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.obromex.radiusfleet.R;
import com.obromex.roll.content.TimedLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MarkerAnimator {

    private Context context;
    private Marker marker;
    /**
     * Serves as the TypeEvaluator in animateNext, turning a fraction between the marker's position
     * and the next point into a LatLng.
     */
    private final Interpolator2 interpolator;
    /**
     * Set by start and cleared by stop. While it is false, addPoints, animateNext and
     * updatePosition do nothing.
     */
    private boolean animating;
    private ObjectAnimator animator;
    /**
     * True between a step's start callback and its end or cancel callback. While it is set,
     * animateNext returns, so a second animator cannot start over a running one.
     */
    private boolean stepping;
    private boolean cameraFollow = true;
    private GoogleMap map;
    /**
     * The head of the queue is the point currently being animated toward. It is removed only when
     * that step ends.
     */
    private final ArrayList<TimedLocation> points = new ArrayList<>();

    /**
     * Reference position for trail spacing, shared by updatePosition and drawPath.
     */
    private LatLng lastPosition;
    /**
     * The last point reached, or the seed set by addPoints. It is the time base for the next
     * step's duration.
     */
    private TimedLocation currentPoint;
    /**
     * Time of the step most recently started, or the value passed to setLastPointTime. addPoint
     * rejects anything older.
     */
    private Date lastPointTime;
    private MarkerOptions markerOptions;
    /**
     * Only ever holds a null or empty path, which drawPath stores instead of drawing.
     */
    private List<LatLng> pendingPath;
    /**
     * A frame position more than 50 m from lastPosition, held until the trail gets far enough to
     * drop a dot there.
     */
    private LatLng pendingPosition;

    private static List<PatternItem> dotPattern;

    private final Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * The marker is null when built through the public constructor, so no step runs until
     * setMarker. The gray circle drawable is rendered once into a 12 dp square ARGB bitmap, and
     * that single icon is reused for every trail dot.
     */
    private MarkerAnimator(Context context, Marker marker, Interpolator2 interpolator) {
        this.context = context;
        this.marker = marker;
        this.interpolator = interpolator;
        dotPattern = Arrays.asList(new Gap(MeasureUtils.dpToPx(this.context.getResources(), 30)), new Dot());
        int size = (int) MeasureUtils.dpToPx(this.context.getResources(), 12);
        Drawable circle = ContextCompat.getDrawable(this.context, R.drawable.gray_circle_with_stroke);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        circle.setBounds(0, 0, size, size);
        circle.draw(canvas);

        markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public MarkerAnimator(Context context, Interpolator2 interpolator) {
        this(context, null, interpolator);
    }

    /**
     * Reuses the one MarkerOptions and changes only its position, so every dot shares the same
     * icon. Callers check that map is set first.
     */
    private void addMarker(LatLng p) {
        markerOptions.position(p);
        map.addMarker(markerOptions);
    }

    /**
     * Drops a point whose timestamp is before lastPointTime or before the queue head, and drops a
     * point the queue already holds by equals. A point with the same timestamp as either of those
     * still passes the before checks and is appended.
     */
    private void addPoint(TimedLocation point) {
        if (lastPointTime != null && point.parseTimestamp().before(lastPointTime)) {
            Log.w("ANIMATION", "POINT NOT ADDED, POINT IS BEFORE mLastPointTimestamp " + point.getLatLng().toString() + ", datetime: " + point.parseTimestamp());
            return;
        }
        if (!points.isEmpty()) {
            TimedLocation firstPoint = points.get(0);
            if (point.parseTimestamp().before(firstPoint.parseTimestamp())) {
                Log.w("ANIMATION", "POINT NOT ADDED, POINT IS BEFORE NEXT POINT IN ANIMATOR " + point.getLatLng().toString() + ", datetime: " + point.parseTimestamp());
                return;
            }
        }
        if(!points.contains(point)) {
            points.add(point);
            Log.i("ANIMATION", "POINT ADDED, " + point.getLatLng().toString() + ", datetime: " + point.parseTimestamp() + " points: " + points.size());
        }
        else {
            Log.w("ANIMATION", "POINT NOT ADDED, POINT ALREADY EXIST IN ANIMATOR " + point.getLatLng().toString() + ", datetime: " + point.parseTimestamp());
        }
    }

    /**
     * Starts a step toward the queue head without removing it. Nothing happens unless animating is
     * on, no step is running, a marker is set and the queue holds a point.
     */
    private void animateNext() {
        if (!animating || stepping || marker == null || points.size() <= 0) return;
        final TimedLocation point = points.get(0);
        // Recording the target's time here makes addPoint reject any point that arrives later but
        // is older than the step now under way.
        lastPointTime = point.parseTimestamp();
        TypeEvaluator<LatLng> typeEvaluator = interpolator::interpolate;
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        long duration = computeDuration(point);

        // Only the end value is given, so the animator reads the marker's current position as the
        // start and each step continues from wherever the previous one left the marker.
        animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, point.getLatLng());
        // The linear interpolator replaces ObjectAnimator's default accelerate-decelerate curve,
        // so the marker moves at a steady rate within each step instead of slowing at every point.
        animator.setInterpolator(linearInterpolator);
        animator.setDuration(duration);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                stepping = true;
                Log.d("ANIMATION", "Step speed: " + point.getAccuracy() + "; heading: " + point.getSourceType() );
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Marks the reached point as currentPoint for the next duration, removes it from
                // the queue and chains straight into the next step. The size check covers a queue
                // that was emptied while the step ran.
                stepping = false;
                currentPoint = point;
                if (points.size() > 0)
                    points.remove(0);
                animateNext();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled step leaves its target at the queue head, so the next animateNext
                // call heads for the same point again.
                stepping = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.addUpdateListener(animation -> updatePosition(animation));
        animator.start();
    }

    /**
     * Standalone helper that does not use the queue. It posts itself on a Handler for the calling
     * thread, which needs a Looper, and repositions the marker about every 16 ms over 5000 ms with
     * an accelerate-decelerate curve. At 2500 ms elapsed, t is 0.5 and the curve also gives 0.5,
     * so the marker sits at the interpolated midpoint. Once t reaches 1 the final position is set
     * and reposting stops.
     */
    public static void animateMarkerTo(final Marker marker, final LatLng finalPosition, final Interpolator2 latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final float durationInMs = 5000;
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        handler.post(new Runnable() {
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {
                elapsed = SystemClock.uptimeMillis() - start;
                t = Math.min(1f, elapsed / durationInMs);
                v = interpolator.getInterpolation(t);
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));
                if (t < 1)
                    handler.postDelayed(this, 16);
            }
        });
    }

    /**
     * Step length in ms is the gap between the target's timestamp and currentPoint's, scaled by
     * the speed factor from the target to the queue tail, so a longer backlog shortens the steps.
     * Example: with the target 5 s after currentPoint and the tail 20 s after the target, the
     * factor is 0.475 and the duration is 2375 ms. With no currentPoint the step takes 1000 ms,
     * and a negative product also falls back to 1000 ms.
     */
    private long computeDuration(TimedLocation location) {
        if (currentPoint == null) return 1000L;
        double timeDiff = (location.parseTimestamp().getTime() - currentPoint.parseTimestamp().getTime());
        double speedFactor = computeSpeedFactor(location, points.get(points.size() - 1));
        long computedDuration = (long) (timeDiff * speedFactor);
        return computedDuration >= 0 ? computedDuration : 1000L;
    }

    /**
     * Maps the gap between two points to a multiplier along two straight lines that meet at the 10
     * s mark. A gap of 0 ms gives 1.05, 4 s gives 1.01, 10 s gives 0.95 and 20 s gives 0.475. From
     * 30 s on the factor is 0, which makes the step instant. A null argument yields 1.
     */
    private double computeSpeedFactor(TimedLocation location1, TimedLocation location2) {
        if (location1 == null || location2 == null) return 1d;
        long timeDiff = location2.parseTimestamp().getTime() - location1.parseTimestamp().getTime();

        if (timeDiff < 10000)
            return timeDiff * -1.000000000000001e-05 + 1.05;
        else if (timeDiff < 30000)
            return timeDiff * -4.7499999999999996e-05 - -1.425;
        else
            return 0;
    }

    public boolean isCameraFollow() {
        return cameraFollow;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * The argument must be non-null, because toString is called on it for the log before it is
     * stored.
     */
    public void setLastPointTime(Date lastPointTime) {
        Log.d("TAG", "Last point ts set: " + lastPointTime.toString());

        this.lastPointTime = lastPointTime;
    }

    public void setMap(GoogleMap map) {
        this.map = map;
    }

    /**
     * Setting the marker immediately tries a step, so points queued before the marker existed
     * start moving at once.
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
        animateNext();
    }

    public void setCameraFollow(boolean cameraFollow) {
        this.cameraFollow = cameraFollow;
    }

    /**
     * Runs on each animation frame. When cameraFollow is set, the camera jumps to the frame's
     * position with no animation of its own. The first frame with no lastPosition drops a dot
     * there. After that, the first frame more than 50 m from lastPosition is held as
     * pendingPosition, and once a frame reaches 53 m the dot is placed at the held spot while
     * lastPosition moves to the current frame. Example: frames at 48, 51 and 54 m drop a dot at
     * the 51 m spot and measure the next gap from the 54 m spot, while a single jump from 48 to 60
     * m drops the dot at 60 m.
     */
    private void updatePosition(ValueAnimator animation) {
        if(!animating) return;
        LatLng animatedPosition = (LatLng) animation.getAnimatedValue();
        if (map != null) {
            if (cameraFollow) {
                map.moveCamera(CameraUpdateFactory.newLatLng(animatedPosition));
            }

            if (pendingPath != null) {
                drawPath(pendingPath);
            }

            if (lastPosition != null) {
                float[] distance = new float[1];
                android.location.Location.distanceBetween(lastPosition.latitude, lastPosition.longitude, animatedPosition.latitude, animatedPosition.longitude, distance);
                if (distance[0] > 50 && pendingPosition == null) {
                    pendingPosition = animatedPosition;
                }
                if (distance[0] >= 53 && pendingPosition != null) {
                    addMarker(pendingPosition);
                    lastPosition = animatedPosition;
                    pendingPosition = null;
                }
            } else {
                lastPosition = animatedPosition;
                addMarker(animatedPosition);
            }
        }
    }

    /**
     * Returns the last point reached or the seed from addPoints, not the marker's in-between
     * position, and returns null until points arrive.
     */
    public LatLng getCurrentPosition() {
        if (currentPoint != null) {
            return currentPoint.getLatLng();
        }
        return null;
    }

    /**
     * Seeds a dot at the path's first point when no lastPosition exists yet, then adds a dot at
     * each later point more than 50 m from the previous dot. Because lastPosition is shared with
     * updatePosition, the live trail continues the route's spacing. A null or empty path is kept
     * in pendingPath, and without a map nothing happens.
     */
    public void drawPath(List<LatLng> path) {
        if (map != null) {
            if (path == null || path.size() <= 0) {
                pendingPath = path;
            } else {
                if (lastPosition == null) {
                    lastPosition = path.get(0);
                    addMarker(lastPosition);
                }
                for (LatLng p : path) {
                    float[] distance = new float[1];
                    android.location.Location.distanceBetween(lastPosition.latitude, lastPosition.longitude, p.latitude, p.longitude, distance);
                    if (distance[0] > 50) {
                        lastPosition = p;
                        addMarker(lastPosition);
                    }
                }
                pendingPath = null;
            }
        }
    }

    /**
     * Ignored until start has run. The parameter shadows the field, so currentPoint is seeded from
     * the first element of the argument. Example: a first batch of A and then B, 5 s apart, makes
     * A the currentPoint. The step to A has a 0 ms gap and finishes at once. The step to B then
     * has B as both head and tail, giving a factor of 1.05 and a length of 5250 ms.
     */
    public void addPoints(ArrayList<TimedLocation> points) {
        if(!animating) return;
        if (points != null && !points.isEmpty()) {
            for (TimedLocation point : points) {
                addPoint(point);
            }
            if (currentPoint == null) {
                currentPoint = points.get(0);
            }
            animateNext();
        }
    }

    /**
     * Only the change from off to on resets currentPoint and the queue. lastPointTime, the trail
     * spacing state and any pending dot keep their values, and a second call only logs.
     */
    public void start() {
        if(!animating) {
            Log.i("ANIMATION", "----------------- START ANIMATION! ---");
            animating = true;
            currentPoint = null;
            points.clear();
        }
        else {
            Log.w("ANIMATION", "Animation already started.");
        }
    }

    public void stop() {
        Log.i("ANIMATION", "----------------- STOP ANIMATION! ---------------");

        // Listeners are removed before cancel because cancelling also fires the end callback.
        // While animating is still true, that callback would set currentPoint and start the next
        // step.
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        points.clear();
        animating = false;
        lastPointTime = null;
        stepping = false;
    }
}
