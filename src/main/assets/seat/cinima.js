/*
 * Seat map of ui.schedule.PickSeatActivity (assets/seat/cinima.html).
 *
 * Bridge "android" (PickSeatActivity.JSObject):
 *   android.ready()       called once the page is loaded; the app answers with initpage(...)
 *   android.select(json)  the picked seats, a JSON array of the hall's seat objects (HallSeatBean)
 *
 * initpage(hall, cached)
 *   hall   JSHallSectionBean: {"roomName": "...", "seatArr": [seat, ...]}
 *   seat   HallSeatBean: "seatId" (id sent back when ordering), "yAxis" (row), "xAxis" (seat in
 *          the row), "status" (0 = free, anything else = sold or held)
 *   cached the array this page last reported for this show, or null
 *
 * Seats are laid out on a grid by row and seat number; a free seat toggles on tap, a taken one
 * is refused with alert().
 */
var CELL = 30;
var LABEL = 24;
var seats = [];
var picked = {};

function num(v) {
    var n = Number(v);
    return isNaN(n) ? 0 : n;
}

function isFree(seat) {
    return !seat.status || num(seat.status) === 0;
}

function report() {
    var list = [];
    for (var i = 0; i < seats.length; i++) {
        if (picked[seats[i].seatId]) {
            list.push(seats[i]);
        }
    }
    if (window.android) {
        window.android.select(JSON.stringify(list));
    }
    return list;
}

function paint(seat, el) {
    el.className = 'seat ' + (picked[seat.seatId] ? 'picked' : (isFree(seat) ? 'free' : 'sold'));
}

function tap(seat, el) {
    if (!isFree(seat)) {
        alert('该座位已售出，请选择其他座位');
        return;
    }
    if (picked[seat.seatId]) {
        delete picked[seat.seatId];
    } else {
        picked[seat.seatId] = true;
    }
    paint(seat, el);
    report();
}

function initpage(hall, cached) {
    if (typeof hall === 'string') {
        hall = JSON.parse(hall);
    }
    if (typeof cached === 'string') {
        cached = JSON.parse(cached);
    }
    seats = (hall && hall.seatArr) ? hall.seatArr.slice() : [];
    picked = {};
    document.getElementById('room').textContent = (hall && hall.roomName) || '';
    var grid = document.getElementById('grid');
    grid.innerHTML = '';
    document.getElementById('empty').style.display = seats.length ? 'none' : 'block';
    if (!seats.length) {
        return;
    }
    seats.sort(function (a, b) {
        return num(a.yAxis) - num(b.yAxis) || num(a.xAxis) - num(b.xAxis);
    });

    var minX = Infinity, maxX = -Infinity, minY = Infinity, maxY = -Infinity, i;
    for (i = 0; i < seats.length; i++) {
        minX = Math.min(minX, num(seats[i].xAxis));
        maxX = Math.max(maxX, num(seats[i].xAxis));
        minY = Math.min(minY, num(seats[i].yAxis));
        maxY = Math.max(maxY, num(seats[i].yAxis));
    }
    grid.style.width = (LABEL + (maxX - minX + 1) * CELL) + 'px';
    grid.style.height = ((maxY - minY + 1) * CELL) + 'px';

    for (i = 0; i < seats.length; i++) {
        if (i === 0 || num(seats[i].yAxis) !== num(seats[i - 1].yAxis)) {
            var label = document.createElement('div');
            label.className = 'row-label';
            label.style.top = ((num(seats[i].yAxis) - minY) * CELL) + 'px';
            label.textContent = seats[i].yAxis;
            grid.appendChild(label);
        }
    }

    // A seat picked earlier for this show is picked again while it is still free.
    var wanted = {};
    for (i = 0; cached && i < cached.length; i++) {
        wanted[cached[i].seatId] = true;
    }
    for (i = 0; i < seats.length; i++) {
        if (wanted[seats[i].seatId] && isFree(seats[i])) {
            picked[seats[i].seatId] = true;
        }
    }

    for (i = 0; i < seats.length; i++) {
        (function (seat) {
            var el = document.createElement('div');
            el.style.left = (LABEL + (num(seat.xAxis) - minX) * CELL) + 'px';
            el.style.top = ((num(seat.yAxis) - minY) * CELL) + 'px';
            el.textContent = seat.xAxis;
            el.setAttribute('data-seat', seat.seatId);
            paint(seat, el);
            el.onclick = function () {
                tap(seat, el);
            };
            grid.appendChild(el);
        })(seats[i]);
    }

    // The app reset its totals before loading the page; a restored pick is reported again.
    if (cached) {
        report();
    }
}

window.onload = function () {
    if (window.android) {
        window.android.ready();
    }
};
