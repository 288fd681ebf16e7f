/*
 * Shows one month at a time. loadMonth moves the shared month Calendar to midnight on the 1st,
 * then reads that month's calendar events and non-dismissed scheduling suggestions from the
 * database on a single background thread and hands them back to the main thread. There showEvents
 * fills two adapters: DayAdapter draws the grid with leading blank cells and up to three dots per
 * day from per-day counts, and EntryAdapter lists events and suggestions by start time. Adding or
 * dismissing a pending suggestion writes its new status on the same thread and then reloads the
 * month. The binding is cleared in onDestroyView, and both callbacks that run after background
 * work check it first.
 */
package com.heytap.clawbuddy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.clawbuddy.databinding.FragmentCalendarBinding;
import com.heytap.clawbuddy.databinding.ItemCalendarDayBinding;
import com.heytap.clawbuddy.databinding.ItemCalendarEventBinding;
import com.heytap.clawbuddy.db.CalendarEventEntity;
import com.heytap.clawbuddy.db.ConvoSyncDatabase;
import com.heytap.clawbuddy.db.SchedulingSuggestion;
import com.heytap.clawbuddy.foundation.feedback.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The calendar: a month grid whose days are marked with their events, and the list of the month's
 * calendar events and scheduling suggestions, which can be added to the calendar or dismissed.
 */
public class CalendarFragment extends Fragment {
    private static final String TAG = "CalendarFragment";
    /**
     * EVENT_COLOR also colours every grid dot and today's day number; SUGGESTION_COLOR marks
     * suggestions in the list only.
     */
    private static final int EVENT_COLOR = 0xFF3F51B5;
    private static final int SUGGESTION_COLOR = 0xFF26A69A;

    /**
     * One background thread runs every database read and write in the order submitted, so a status
     * write finishes before the reload it triggers reads the table.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The month on show; loadMonth moves it to the 1st at midnight, and only the buttons on the
     * main thread change it.
     */
    private final Calendar month = Calendar.getInstance();
    private FragmentCalendarBinding binding;
    private final DayAdapter dayAdapter = new DayAdapter();
    private final EntryAdapter entryAdapter = new EntryAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentCalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.headerTitle.setText("Calendar");
        binding.backButton.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.weekStripCard.setVisibility(View.GONE);
        binding.prevMonthButton.setImageResource(android.R.drawable.ic_media_previous);
        binding.prevMonthButton.setContentDescription("Previous month");
        binding.nextMonthButton.setImageResource(android.R.drawable.ic_media_next);
        binding.nextMonthButton.setContentDescription("Next month");
        binding.todayButton.setImageResource(android.R.drawable.ic_menu_today);
        binding.todayButton.setContentDescription("Today");
        // Calendar.add rolls the year, so January minus one gives December of the previous year.
        binding.prevMonthButton.setOnClickListener(v -> moveMonth(-1));
        binding.nextMonthButton.setOnClickListener(v -> moveMonth(1));
        binding.todayButton.setOnClickListener(v -> {
            // Jumps to the current month; loadMonth then moves the time to its first day.
            month.setTimeInMillis(System.currentTimeMillis());
            loadMonth();
        });
        // Seven columns, one per weekday, matching the leading blank cells that DayAdapter
        // computes.
        binding.calendarGrid.setLayoutManager(new GridLayoutManager(requireContext(), 7));
        binding.calendarGrid.setAdapter(dayAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(entryAdapter);
        loadMonth();
    }

    private void moveMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        loadMonth();
    }

    /** Shows the month's frame at once, then its events and suggestions once read off the main thread. */
    private void loadMonth() {
        // Setting 00:00 on the 1st gives a half-open range [start, end); for example, March runs
        // from 1 March 00:00 up to but not including 1 April 00:00.
        month.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(month);
        // The header is set before the data arrives, so switching months shows the new title and
        // the progress bar at once.
        binding.monthYearText.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        binding.progressBar.setVisibility(View.VISIBLE);
        long start = month.getTimeInMillis();
        // Working on a clone leaves month itself unchanged while the range end is computed.
        Calendar next = (Calendar) month.clone();
        next.add(Calendar.MONTH, 1);
        long end = next.getTimeInMillis();
        // The application context and the start and end values are captured as locals, so the
        // background task holds neither the activity's context nor the mutable month Calendar.
        Context context = requireContext().getApplicationContext();
        executor.execute(() -> {
            ConvoSyncDatabase database = ConvoSyncDatabase.getInstance(context);
            List<CalendarEventEntity> events = database.calendarEventDao().getEventsInRange(start, end);
            List<SchedulingSuggestion> suggestions = new ArrayList<>();
            // Suggestions are filtered in memory: the start must fall within the range, and any
            // status other than "dismissed" is kept, so both pending and added ones stay.
            for (SchedulingSuggestion suggestion : database.schedulingSuggestionDao().getAll()) {
                if (suggestion.suggestedStart >= start && suggestion.suggestedStart < end
                        && !"dismissed".equals(suggestion.status)) {
                    suggestions.add(suggestion);
                }
            }
            // The reversal decides the order of suggestions with equal start times, because the
            // later sort in showEvents is stable and keeps their relative order.
            Collections.reverse(suggestions);
            // Loads run in order on one thread, so the last month asked for is shown last.
            mainHandler.post(new feedback.DispatchRunnable(this, events, suggestions, 2));
        });
    }

    /** Shows the month's events and suggestions in the grid and the list, or the empty state. */
    public static void showEvents(CalendarFragment fragment, List<CalendarEventEntity> events,
                                  List<SchedulingSuggestion> suggestions) {
        // Results can arrive after the view was destroyed; in that case nothing is shown.
        FragmentCalendarBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        int daysInMonth = fragment.month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Indexed by day of month, so index 0 is unused; a 30-day month gets 31 slots.
        int[] counts = new int[daysInMonth + 1];
        Calendar day = Calendar.getInstance();
        for (CalendarEventEntity event : events) {
            // An event spanning several days marks each of its days in the month.
            day.setTimeInMillis(Math.max(event.startMs, fragment.month.getTimeInMillis()));
            // A zero-length or reversed event still covers its start, because its end is raised to
            // one millisecond after the start.
            long end = Math.max(event.endMs, event.startMs + 1);
            // Trace: an event from the 10th at 22:00 to the 12th at 01:00 counts the 10th, then
            // the 11th and 12th at midnight, and stops at the 13th 00:00. One ending exactly at
            // the 12th 00:00 counts only the 10th and 11th. The month and year checks stop the
            // loop at the end of the shown month.
            while (day.getTimeInMillis() < end && day.get(Calendar.MONTH) == fragment.month.get(Calendar.MONTH)
                    && day.get(Calendar.YEAR) == fragment.month.get(Calendar.YEAR)) {
                counts[day.get(Calendar.DAY_OF_MONTH)]++;
                day.add(Calendar.DAY_OF_MONTH, 1);
                // Resetting to midnight after each step makes the comparison with end use the
                // start of each following day.
                startOfDay(day);
            }
        }
        for (SchedulingSuggestion suggestion : suggestions) {
            // Each suggestion adds one to the count of the day it starts on.
            day.setTimeInMillis(suggestion.suggestedStart);
            if (day.get(Calendar.MONTH) == fragment.month.get(Calendar.MONTH)
                    && day.get(Calendar.YEAR) == fragment.month.get(Calendar.YEAR)) {
                counts[day.get(Calendar.DAY_OF_MONTH)]++;
            }
        }
        // The grid gets a clone, so later changes to month cannot change what it binds.
        fragment.dayAdapter.setMonth((Calendar) fragment.month.clone(), counts);

        List<Object> entries = new ArrayList<>(events);
        entries.addAll(suggestions);
        // Events and suggestions share one list sorted by start time through startOf; because the
        // sort is stable, an event comes before a suggestion that starts at the same time.
        Collections.sort(entries, (a, b) -> Long.compare(startOf(a), startOf(b)));
        fragment.entryAdapter.setEntries(entries);
        boolean empty = entries.isEmpty();
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyStateContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Reuses the month and year text that loadMonth already put in the header.
        binding.emptyStateText.setText("Nothing planned in " + binding.monthYearText.getText());
    }

    /** Adds the suggestion to the calendar: opens the calendar's new-event screen and marks it added. */
    private void addToCalendar(SchedulingSuggestion suggestion) {
        // The calendar's insert screen receives the title and the suggested start and end in
        // milliseconds; the conversation text is added as the description only when it is present.
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, suggestion.eventTitle)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, suggestion.suggestedStart)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, suggestion.suggestedEnd);
        if (suggestion.messageContext != null) {
            intent.putExtra(CalendarContract.Events.DESCRIPTION, suggestion.messageContext);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No calendar app to add the event to");
        }
        // This call is outside the try, so the suggestion is marked added whether or not an
        // activity was started.
        updateSuggestion(suggestion.id, true);
    }

    private void updateSuggestion(long id, boolean added) {
        Context context = requireContext().getApplicationContext();
        // The write and the reload's read go through the same executor, and the reload is posted
        // to the main thread only after the write has returned.
        executor.execute(() -> {
            ConvoSyncDatabase database = ConvoSyncDatabase.getInstance(context);
            if (added) {
                database.schedulingSuggestionDao().markAdded(id);
            } else {
                database.schedulingSuggestionDao().markDismissed(id);
            }
            mainHandler.post(() -> {
                // The view may be gone by the time the write finishes; in that case no reload
                // starts.
                if (binding != null) {
                    loadMonth();
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        // Cleared so that background results arriving later find null and skip the UI.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // shutdown lets queued reads and writes finish but accepts no new ones; their posts to the
        // main thread still check binding.
        executor.shutdown();
        super.onDestroy();
    }

    private static long startOf(Object entry) {
        // Only events and suggestions are ever put in the list, so anything that is not an event
        // is treated as a suggestion.
        return entry instanceof CalendarEventEntity ? ((CalendarEventEntity) entry).startMs
                : ((SchedulingSuggestion) entry).suggestedStart;
    }

    private static void startOfDay(Calendar calendar) {
        // Keeps the date and clears the time of day, in the Calendar's own time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * A generic holder that keeps a view binding next to its root view; both adapters use it.
     */
    private static final class BindingHolder<B> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(View root, B binding) {
            super(root);
            this.binding = binding;
        }
    }

    /** The month grid: blank cells up to the first weekday, then one cell per day with up to three dots. */
    private static final class DayAdapter extends RecyclerView.Adapter<BindingHolder<ItemCalendarDayBinding>> {
        /**
         * month stays null until the first setMonth call, so the grid is empty before any data
         * arrives.
         */
        private Calendar month;
        private int[] counts = new int[0];
        private int offset;

        void setMonth(Calendar month, int[] counts) {
            this.month = month;
            this.counts = counts;
            // Counts the blank cells before the 1st. Example: a month starting on a Wednesday
            // (DAY_OF_WEEK 4) with Sunday (1) as first day gives (4 - 1 + 7) % 7 = 3; with Monday
            // (2) as first day it gives 2. The +7 keeps the value from going negative.
            this.offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Blank cells plus one cell per day, since counts has daysInMonth + 1 slots; in the
            // example above, a 31-day month gives 3 + 31 = 34 cells.
            return month == null ? 0 : offset + counts.length - 1;
        }

        @NonNull
        @Override
        public BindingHolder<ItemCalendarDayBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCalendarDayBinding item = ItemCalendarDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Day numbers fill the cell width, centred, and are at least 40dp tall, i.e. 40 times
            // the display density; for example 110 px at density 2.75.
            item.dayNumber.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            item.dayNumber.setGravity(Gravity.CENTER);
            item.dayNumber.setMinHeight((int) (40 * parent.getResources().getDisplayMetrics().density));
            // Each holder gets its own oval drawables, all in the event colour, so dots look the
            // same for events and suggestions.
            for (View dot : new View[] {item.dot1, item.dot2, item.dot3}) {
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(EVENT_COLOR);
                dot.setBackground(shape);
            }
            return new BindingHolder<>(item.getRoot(), item);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder<ItemCalendarDayBinding> holder, int position) {
            ItemCalendarDayBinding item = holder.binding;
            // Positions 0 to offset-1 give a day of 0 or less and are drawn blank with no dots;
            // with an offset of 3, position 3 is day 1.
            int dayOfMonth = position - offset + 1;
            boolean isDay = dayOfMonth >= 1;
            item.dayNumber.setText(isDay ? String.valueOf(dayOfMonth) : "");
            int count = isDay ? counts[dayOfMonth] : 0;
            // A day with more than three entries still shows only three dots.
            item.eventIndicators.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
            item.dot1.setVisibility(count >= 1 ? View.VISIBLE : View.GONE);
            item.dot2.setVisibility(count >= 2 ? View.VISIBLE : View.GONE);
            item.dot3.setVisibility(count >= 3 ? View.VISIBLE : View.GONE);
            // Today is shown in bold and the accent colour only when the shown month is the
            // current one.
            Calendar today = Calendar.getInstance();
            boolean isToday = isDay && today.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                    && today.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) == dayOfMonth;
            item.dayNumber.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
            item.dayNumber.setTextColor(isToday ? EVENT_COLOR : Color.DKGRAY);
        }
    }

    /** The list: calendar events and suggestions, by start time. */
    private final class EntryAdapter extends RecyclerView.Adapter<BindingHolder<ItemCalendarEventBinding>> {
        /**
         * setEntries replaces the list as a whole, keeping the list that was passed in rather than
         * a copy.
         */
        private List<Object> entries = new ArrayList<>();

        void setEntries(List<Object> entries) {
            this.entries = entries;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @NonNull
        @Override
        public BindingHolder<ItemCalendarEventBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCalendarEventBinding item = ItemCalendarEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BindingHolder<>(item.getRoot(), item);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder<ItemCalendarEventBinding> holder, int position) {
            ItemCalendarEventBinding item = holder.binding;
            Context context = item.getRoot().getContext();
            Object entry = entries.get(position);
            Date start = new Date(startOf(entry));
            // The day and the upper-cased short month name come from the entry's start; times
            // follow the device's 12/24-hour setting through DateFormat.getTimeFormat.
            item.dayText.setText(new SimpleDateFormat("d", Locale.getDefault()).format(start));
            item.monthText.setText(new SimpleDateFormat("MMM", Locale.getDefault()).format(start).toUpperCase(Locale.getDefault()));
            java.text.DateFormat time = DateFormat.getTimeFormat(context);
            if (entry instanceof CalendarEventEntity) {
                CalendarEventEntity event = (CalendarEventEntity) entry;
                item.accentBar.setBackgroundColor(EVENT_COLOR);
                // A missing title shows "(No title)", and all-day events show "All day" instead of
                // a time range.
                item.eventTitle.setText(event.title != null ? event.title : "(No title)");
                item.eventTime.setText(event.allDay ? "All day"
                        : time.format(start) + " – " + time.format(new Date(event.endMs)));
                // Location and calendar name reuse the participants and source rows; for events,
                // the status badge and the buttons stay hidden.
                showOptional(item.participantsText, event.location);
                showOptional(item.sourceText, event.calendarName);
                showOptional(item.statusBadge, null);
                item.actionsContainer.setVisibility(View.GONE);
            } else {
                SchedulingSuggestion suggestion = (SchedulingSuggestion) entry;
                // Only a "pending" suggestion shows the add and dismiss buttons and the
                // "Suggested" badge; any other status is labelled "Added".
                boolean pending = "pending".equals(suggestion.status);
                item.accentBar.setBackgroundColor(SUGGESTION_COLOR);
                item.eventTitle.setText(suggestion.eventTitle);
                item.eventTime.setText(time.format(start) + " – " + time.format(new Date(suggestion.suggestedEnd)));
                showOptional(item.participantsText, suggestion.participants);
                // If the conversation has no name, its id is shown instead.
                String from = suggestion.conversationName != null ? suggestion.conversationName : suggestion.conversationId;
                item.sourceText.setVisibility(View.VISIBLE);
                item.sourceText.setText("From " + from + " · " + suggestion.platform);
                showOptional(item.statusBadge, pending ? "Suggested" : "Added");
                item.actionsContainer.setVisibility(pending ? View.VISIBLE : View.GONE);
                // Listeners are set on every bind, so a recycled row acts on the suggestion it
                // currently shows.
                item.addToCalendarButton.setOnClickListener(v -> addToCalendar(suggestion));
                item.dismissButton.setOnClickListener(v -> updateSuggestion(suggestion.id, false));
            }
        }

        private void showOptional(TextView view, @Nullable String text) {
            // Null and empty text both hide the view; the text is set in either case.
            view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
            view.setText(text);
        }
    }
}
