package c.f.b.a.e.a;

public final class bs2 extends g {

    public final c.f.b.a.a.c_2 b;

    public bs2(c.f.b.a.a.c_2 callback) {

        super();
        this.b = callback;
    }

    @Override
    public final void I(int focusAction) {

    }

    @Override
    public final void V(zr2 value) {

        if (b != null) {

            // Only value.d() is handed to the listener's c, not the zr2 itself.
            b.c(value.d());
        }
    }

    @Override
    public final void a() {

        if (b != null) {

            b.b();
        }
    }

    @Override
    public final void b() {

    }

    @Override
    public final void c() {

        if (b != null) {

            b.f();
        }
    }

    @Override
    public final void e() {

        if (b != null) {

            b.C();
        }
    }

    @Override
    public final void f() {

        if (b != null) {

            b.h();
        }
    }

    @Override
    public final void i() {

        if (b != null) {

            b.d();
        }
    }
}
